package com.smaato.soma;

import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.internal.AdPackage;
import com.smaato.soma.internal.statemachine.BannerStateMachine;

/**
 * Stand-in for the Smaato SDK's banner view settings (Smaato SOMA SDK, not served by any registry): no banner is ever received, so the state
 * machine stays empty.
 */
public class BaseView {

    private final BannerStateMachine bannerState = new BannerStateMachine();
    private final AdPackage currentPackage = new AdPackage();
    private final Handler bannerAnimatorHandler = new Handler(Looper.getMainLooper());
    private final AdSettings adSettings = new AdSettings();

    public BannerStateMachine getBannerState() {
        return bannerState;
    }

    public AdPackage getCurrentPackage() {
        return currentPackage;
    }

    public Handler getBannerAnimatorHandler() {
        return bannerAnimatorHandler;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
