package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import eu.ralravik.RalraVik_cz.utils.image.BitmapDecorator;
import eu.ralravik.RalraVik_cz.utils.image.BitmapDecoratorCircle;
import eu.ralravik.RalraVik_cz.utils.image.BitmapDecoratorMosaic;
import eu.ralravik.RalraVik_cz.utils.image.BitmapDecoratorMosaicCircle;
import eu.ralravik.javalib.push.notificationHandler.ImageLayout;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;

/**
 * Shows the notification right away without an icon, then shows it again once the images are
 * loaded, so image loading never delays the alert; the update with the icon alerts no more.
 */
public final class NotificationExecutorImageDecorator implements NotificationExecutor {

    private final NotificationExecutor notificationExecutor;
    private final NotificationTrackerFactory notificationTrackerFactory = NotificationTrackerFactory.getInstance();

    private final BitmapDecorator bitmapDecoratorMosaic = new BitmapDecoratorMosaic();
    private final BitmapDecorator bitmapDecoratorSingleCircle;
    private final BitmapDecorator bitmapDecoratorMosaicCircle;

    private static final int COLOR_CIRCLE_BG = Color.WHITE;

    public NotificationExecutorImageDecorator(NotificationExecutor notificationExecutor) {

        this.notificationExecutor = notificationExecutor;
        this.bitmapDecoratorSingleCircle = new BitmapDecoratorCircle(COLOR_CIRCLE_BG);
        this.bitmapDecoratorMosaicCircle = new BitmapDecoratorMosaicCircle(COLOR_CIRCLE_BG);
    }

    @Override
    public void show(final NotificationConfig notificationConfig, final Intent intent, final Intent deleteIntent, final String collapseId, final String title, final String msg, final long requestID, final Bitmap icon) {
        // The passed icon is ignored. The icon comes only from the image config.
        notificationExecutor.show(notificationConfig, intent, deleteIntent, collapseId, title, msg, requestID, null);

        if (notificationConfig.getImageConfig().getLayout() != ImageLayout.UNKNOWN) {
            new ImageLoader(
                    notificationConfig.getImageConfig(),
                    new ImageLoader.OnImageReady() {
                        @Override
                        public void onImageReady(Bitmap bitmap) {
                            // Skips the second show if the user already opened or dismissed the
                            // notification while the images were loading, so it is not brought
                            // back, or if the images failed (null bitmap): it is already posted.
                            if (bitmap != null && !notificationTrackerFactory.getForUserAction().isHandled(notificationConfig.getCollapseId())) {
                                notificationExecutor.show(notificationConfig, intent, deleteIntent, collapseId, title, msg, requestID, bitmap);
                            }
                        }
                    },
                    bitmapDecoratorMosaic,
                    bitmapDecoratorSingleCircle,
                    bitmapDecoratorMosaicCircle
            ).execute();
        }
    }
}
