/*
 * Declares three abstract methods without bodies, each returning one service type: the push
 * messaging service, the push registration retry job service and the refresh push token job
 * service.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import eu.ralravik.RalraVik_cz.push.PushMessagingService;
import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService;
import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService;

public abstract class ServicesBindingModule {
	public abstract PushMessagingService contributePushMessagingService();
	public abstract PushRegistrationRetryJobService contributePushRegistrationRetryJobService();
	public abstract RefreshPushTokenJobService contributeRefreshPushTokenJobService();
}
