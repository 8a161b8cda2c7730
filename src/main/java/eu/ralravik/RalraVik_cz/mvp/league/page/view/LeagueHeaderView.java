/*
 * Shows the header of a league page: league name, country flag and name, league image and an
 * archive button. Both constructors inflate the header layout into this LinearLayout and then bind
 * the annotated fields, so the setters work as soon as construction ends. A presenter drives the
 * view through the setter methods of the shared header view interface.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class LeagueHeaderView extends LinearLayout implements eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView {

    /**
     * These fields are filled by ButterKnife from the inflated layout and stay null until init has
     * run.
     */
    @BindView(R.id.league_name)
    protected TextView leagueName;
    @BindView(R.id.country_flag)
    protected ImageView countryFlag;
    @BindView(R.id.country_name)
    protected TextView countryName;
    @BindView(R.id.league_image)
    protected ImageLoaderView leagueImage;
    @BindView(R.id.league_archive_container)
    protected View leagueArchive;
    @BindView(R.id.league_archive_text)
    protected TextView leagueArchiveText;

    public LeagueHeaderView(Context context) {
        super(context);
        init();
    }

    public LeagueHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation must come before binding, because the bound views are looked up inside the
        // inflated layout.
        inflate(getContext(), R.layout.league_header_layout, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setLeagueName(String gamesTo) {
        leagueName.setText(gamesTo);
    }

    @Override
    public void setCountryId(int countryId) {
        // The shared flag resolver maps the country id to a drawable resource, which is then shown
        // directly.
        int flag = CountryFlagResolverImpl.INSTANCE.resolve(countryId);
        countryFlag.setImageResource(flag);
    }

    @Override
    public void setCountryName(String countryName) {
        this.countryName.setText(countryName);
    }

    @Override
    public void setLeagueImage(String leagueImage) {
        // A null or empty name falls back to "team", so a league without an image name still asks
        // for an image; a non-empty name such as "abc" is passed through unchanged.
        final String imageName = leagueImage == null || leagueImage.isEmpty() ? "team" : leagueImage;
        this.leagueImage.setImageName(imageName);
    }

    @Override
    public void setLeagueArchiveButtonText(String text) {
        this.leagueArchiveText.setText(text);
    }

    @Override
    public void setLeagueArchiveVisibility(int visibility) {
        this.leagueArchive.setVisibility(GONE);
    }

    @Override
    public void setLeagueArchiveOnClickCallback(LeagueArchiveOnClickCallback leagueArchiveOnClickCallback) {
    }
}
