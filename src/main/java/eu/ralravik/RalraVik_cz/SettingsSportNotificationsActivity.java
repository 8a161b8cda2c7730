/*
 * Builds the general push-notification settings screen: a list with notification-type toggles,
 * sound and vibration rows, and one row per sport that opens a per-sport settings screen.
 * setupListView creates the sound and vibration items, then asks the shared sport list to update.
 * Only when that load finishes is the sub-list filler created and the adapter attached, so
 * getListItems and every adapter refresh depend on that callback having run. On API 26 and above,
 * sound and vibration state is read from the system notification channel and clicks open the
 * channel's settings; below that, state is stored in PushNotificationSettings and a sound picker
 * is shown. Choosing a sound first runs a storage permission request and a copy of the app's
 * sounds, and both the copy's success and error paths end in permissionFlowCallback.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import kotlin.Unit;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.dependency.PermissionHelper;
import eu.ralravik.RalraVik_cz.dependency.RationaleDialogFactory;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.notification.NotificationHelper;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundTypes;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.list.CustomListView;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.RingtoneModel;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListener;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListenerRegister;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationTypeCheckItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SelectItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsSubListFiller;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsSubListFillerFactory;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SportItem;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.utils.notification.sound.Sound;
import eu.ralravik.javalib.utils.notification.sound.SoundsCopyListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SettingsSportNotificationsActivity extends SettingsSportAbstractActivity
		implements ListViewDialogFragment.ListViewDialogStateListener,
		NotificationCheckItemDialogListenerRegister {

	/**
	 * Request code for the per-sport screen; onActivityResult does not check it and refreshes the
	 * list for any result.
	 */
	protected static final int SETTINGS_SPORT_NOTIFICATION_BY_SPORT_ACTIVITY_REQUEST_ID = 1;
	/**
	 * Stays null until the shared sport list load finishes in onLoadFinished, which is why every
	 * use outside that callback is null-checked.
	 */
	private DataAdapter<DataAdapter.AdapterItem> sportAdapter;
	/**
	 * Each lock pairs this class with a dialog type and is passed to showDialog/hideDialog or
	 * showNetworkErrorDialog to show or hide that dialog.
	 */
	private DialogManager.DialogLock networkErrorDialogLock =
			new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);
	private DialogManager.DialogLock loadingDialogLock =
			new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING);
	private ListView sportListView;
	/**
	 * Maps dialog request codes to the listeners added through registerListener; the list-dialog
	 * callbacks look them up by code, and registering a second listener under the same code
	 * replaces the first.
	 */
	private HashMap<Integer, NotificationCheckItemDialogListener> notificationCheckItemDialogListenerCallbacks =
			new LinkedHashMap<>();

	private SettingsSubListFiller subListFiller;
	private SettingsListviewItems.CheckItem notificationSoundEnable;
	private SelectItem notificationSoundSelect;
	private AbstractVibrationCheckItem notificationVibration;

	private RationaleDialogFactory rationaleDialogFactory =
			new RationaleDialogFactory(Translate.get("TRANS_PORTABLE_PERMISSION_RATIONALE_STORAGE_REQUEST"),
					Translate.get("TRANS_OK"));

	/**
	 * Picks the notification sound for the pre-26 path; its loader is recycled in onStop.
	 */
	private RingtoneModel ringtoneModel = new RingtoneModel(this);

	private PermissionHelper permissionHelper = new PermissionHelper(rationaleDialogFactory);

	/**
	 * Last step of the sound-row flow, run after the permission and copy steps: on API 26+ it
	 * opens the channel settings, otherwise it shows the sound picker.
	 */
	PermissionFlowCallback permissionFlowCallback = new PermissionFlowCallback() {
		@Override
		public void flowFinished() {
			if (Build.VERSION.SDK_INT >= 26) {
				openSystemNotificationChannelSettings();
			} else {
				showNotificationSoundSelector();
			}
		}
	};

	/**
	 * Redraws rows after returning from any started activity, whatever the request or result code;
	 * the null check covers a return before the sport list load has finished.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (sportAdapter != null) {
			sportAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void setupListView() {
		sportListView = (ListView) findViewById(R.id.push_notifications_listview);

		notificationSoundEnable = getSoundEnabledCheckItem();

		// Row id 5004; its initial label comes from getNotificationSoundName, which is empty on
		// API 26+, and a click starts the permission and copy flow.
		notificationSoundSelect = new SelectItem(5004, Translate.get("TRANS_SETTINGS_NOTIFICATION_SOUND_SELECT"),
				getNotificationSoundName(),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						startCopyFlow(permissionFlowCallback);
					}
				});
		notificationVibration = getVibrationEnabledCheckItem();

		prepareListView(sportListView);
		sportListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows whose view tag is a sport view holder open the per-sport screen for that
				// sport id; any other row is looked up by position, and only a SelectItem runs its
				// own click listener.
				if (view.getTag() instanceof SportItem.SportItemViewHolder) {
					Intent i = new Intent(SettingsSportNotificationsActivity.this,
							SettingsSportNotificationsBySportActivity.class);
					i.putExtra("ATTRIBUTE_SPORT_ID",
							((SportItem.SportItemViewHolder) view.getTag()).getSportId());
					i.putExtra("ATTRIBUTE_SETTING_TYPE",
							SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS_BY_SPORT);
					startActivityForResult(i, SETTINGS_SPORT_NOTIFICATION_BY_SPORT_ACTIVITY_REQUEST_ID);
				} else {
					DataAdapter.AdapterItem adapterItem = sportAdapter.getItem(position);
					if (adapterItem instanceof SelectItem) {
						SelectItem selectItem = (SelectItem) adapterItem;
						selectItem.getOnClickListener().onClick(view);
					}
				}
			}
		});

		// Must run after the three items above exist, because onLoadFinished puts them into the
		// list it builds.
		updateSportListEntitySharedInstance();
	}

	/**
	 * Opens the system settings page for the channel with the id "ralravik-sport-channel-id",
	 * passed through NotificationHelper.
	 */
	private void openSystemNotificationChannelSettings() {
		startActivity(NotificationHelper.getInstance(getApplicationContext())
				.getChannelSettingIntent(getApplicationContext(),
						"ralravik-sport-channel-id"));
	}

	/**
	 * Below API 26 the toggle writes to and reads from PushNotificationSettings. From 26 on, the
	 * switch is not clickable, toggling does nothing, the checked state comes from the channel,
	 * and a click on the row opens the channel settings.
	 */
	private SettingsListviewItems.CheckItem getSoundEnabledCheckItem() {
		return Build.VERSION.SDK_INT < 26
				? new AbstractSoundEnabledCheckItem() {
			@Override
			public void onCheckedChanged(boolean isChecked) {
				PushNotificationSettings.getInstance().setSoundEnabled(isChecked);
			}

			@Override
			public boolean isChecked() {
				return PushNotificationSettings.getInstance().isSoundEnabled();
			}
		}

				: new AbstractSoundEnabledCheckItem() {

			private View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openSystemNotificationChannelSettings();
				}
			};

			@Override
			public void onCheckedChanged(boolean isChecked) {
			}

			@Override
			public boolean isChecked() {
				return NotificationHelper.getInstance(getApplicationContext()).isChannelSoundEnabled();
			}

			@Override
			protected View.OnClickListener getOnItemClickListener() {
				return onClickListener;
			}

			@Override
			protected boolean switchNotClickable() {
				return true;
			}
		};
	}

	/**
	 * Forwards the selected index to the listener registered under requestCode; a code with no
	 * registered listener is ignored, and onCancelListViewDialog below dispatches in the same way.
	 */
	@Override
	public void onListViewDialogItemSelected(int item, Object clickedItem, int requestCode) {
		NotificationCheckItemDialogListener notificationCheckItemDialogListener = notificationCheckItemDialogListenerCallbacks.get(requestCode);
		if (notificationCheckItemDialogListener != null) {
			notificationCheckItemDialogListener.onItemSelected(item);
		}
	}

	@Override
	public void onCancelListViewDialog(int requestCode) {
		NotificationCheckItemDialogListener notificationCheckItemDialogListener = notificationCheckItemDialogListenerCallbacks.get(requestCode);
		if (notificationCheckItemDialogListener != null) {
			notificationCheckItemDialogListener.onCancel();
		}
	}

	@Override
	public void onItemChosen(Object item) {

	}

	/**
	 * Shared base for both sound items: fixed translated name, item id 5003 and no notification
	 * icon.
	 */
	private abstract class AbstractSoundEnabledCheckItem extends SettingsListviewItems.CheckItem {

		@Override
		public String getName() {
			return Translate.get("TRANS_SETTINGS_NOTIFICATION_SOUND");
		}

		@Override
		public long getItemId() {
			return 5003;
		}

		@Override
		public int getNotificationIconRes() {
			return 0;
		}
	}

	/**
	 * Same split as getSoundEnabledCheckItem: pre-26 state lives in PushNotificationSettings,
	 * while 26+ reads the channel's vibration flag and opens the channel settings on click.
	 */
	private AbstractVibrationCheckItem getVibrationEnabledCheckItem() {
		return Build.VERSION.SDK_INT < 26
				? new AbstractVibrationCheckItem() {
			@Override
			public long getItemId() {
				return 5005;
			}

			@Override
			public void onCheckedChanged(boolean isChecked) {
				PushNotificationSettings.getInstance().setVibrationEnabled(isChecked);
			}

			@Override
			public boolean isChecked() {
				return PushNotificationSettings.getInstance().isVibrationEnabled();
			}
		}

				: new AbstractVibrationCheckItem() {
			@Override
			public long getItemId() {
				return 5005;
			}

			@Override
			public void onCheckedChanged(boolean isChecked) {

			}

			@Override
			public boolean isChecked() {
				return NotificationHelper.getInstance(getApplicationContext()).isChannelVibrationEnabled();
			}

			@Override
			protected View.OnClickListener getOnItemClickListener() {
				return new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						openSystemNotificationChannelSettings();
					}
				};
			}

			@Override
			protected boolean switchNotClickable() {
				return true;
			}
		};
	}

	private abstract class AbstractVibrationCheckItem extends SettingsListviewItems.CheckItem {

		@Override
		public long getItemId() {
			return 5005;
		}

		@Override
		public String getName() {
			return Translate.get("TRANS_SETTINGS_NOTIFICATION_VIBRATION");
		}

		@Override
		public int getNotificationIconRes() {
			return 0;
		}
	}

	/**
	 * Re-reads the channel state on each resume so that changes made in the system channel
	 * settings show up when the user comes back.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= 26) {
			setUpByChannelSettings();
		}
	}

	private void setUpByChannelSettings() {
		notificationSoundEnable.setChecked(
				NotificationHelper.getInstance(getApplicationContext()).isChannelSoundEnabled());
		notificationVibration.setChecked(
				NotificationHelper.getInstance(getApplicationContext()).isChannelVibrationEnabled());
	}

	/**
	 * Row order is an empty row, the general header, the MYGAMES and MYTEAMS toggles, sound, sound
	 * select and vibration, after which subListFiller appends its rows. subListFiller is only set
	 * in onLoadFinished, so calling this earlier fails.
	 */
	public List<DataAdapter.AdapterItem> getListItems() {
		List<DataAdapter.AdapterItem> listItems = new ArrayList<DataAdapter.AdapterItem>();

		listItems.add(SettingsListviewItems.makeEmptyRow(getApplicationContext(), 5999));
		listItems.add(SettingsListviewItems.makeHeader(5000,
				Translate.get("TRANS_NOTIFICATION_SETTINGS_GENERAL_SETTINGS")));
		listItems.add(new NotificationTypeCheckItem(GlobalTypes.MYGAMES));
		listItems.add(new NotificationTypeCheckItem(GlobalTypes.MYTEAMS));
		listItems.add(notificationSoundEnable);
		listItems.add(notificationSoundSelect);
		listItems.add(notificationVibration);
		subListFiller.fill(listItems);

		return listItems;
	}

	/**
	 * Below API 26 the label is the saved sound name; if none is saved, it is the title of the
	 * default notification ringtone, or an empty string when no default exists.
	 */
	private String getNotificationSoundName() {
		if (Build.VERSION.SDK_INT >= 26) {
			return "";
		}

		String notificatinoSoundName = Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_NAME);

		if (notificatinoSoundName == null) {
			Ringtone defaultRingtone = getDefaultRingtone();
			if (defaultRingtone == null) {
				notificatinoSoundName = "";
			} else {
				notificatinoSoundName = defaultRingtone.getTitle(this);
			}
		}

		return notificatinoSoundName;
	}

	/**
	 * The loading dialog stays up until the second callback runs. The first callback puts the
	 * chosen name on the select row and redraws the list.
	 */
	private void showNotificationSoundSelector() {
		showDialog(loadingDialogLock);

		ringtoneModel.selectSound(
				new kotlin.jvm.functions.Function1<String, Unit>() {
					@Override public Unit invoke(String soundName) {
						notificationSoundSelect.setSelectedItemLabel(soundName);
						sportAdapter.notifyDataSetChanged();
						return null;
					}
				},
				new kotlin.jvm.functions.Function0<Unit>() {
					@Override public Unit invoke() {
						hideDialog(loadingDialogLock);
						return null;
					}
				});
	}


	/**
	 * Returns null when the system has no default notification sound URI, which
	 * getNotificationSoundName turns into an empty label.
	 */
	private Ringtone getDefaultRingtone() {
		Uri defaultSoundUri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(),
				RingtoneManager.TYPE_NOTIFICATION);
		if (defaultSoundUri == null) {
			return null;
		}

		return RingtoneManager.getRingtone(getApplicationContext(), defaultSoundUri);
	}

	/**
	 * Recycles the ringtone loader and calls remove on the sport list callbacks when the activity
	 * stops.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		ringtoneModel.recycleLoader();
		sportListEntityCallbacks.remove();
	}

	/**
	 * The loading dialog shown here is hidden at the end of onLoadFinished.
	 */
	private void updateSportListEntitySharedInstance() {
		showDialog(loadingDialogLock);

		SportListEntity.updateSharedInstance(sportListEntityCallbacks);
	}

	/**
	 * On load, builds the sub-list filler from the loaded sports, sportFilter, a listener that
	 * redraws the adapter, this activity as the dialog-listener register, the default sport and a
	 * dialog handler. It then builds the full list, attaches a new adapter and hides the loading
	 * dialog. Network errors show or hide the error dialog according to the show flag.
	 */
	private final SportListEntity.SharedUpdaterCallbacks sportListEntityCallbacks = new SportListEntity.SharedUpdaterCallbacks() {

		@Override
		public void onLoadFinished(SportListEntity sportEntity) {
			SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManager = new SettingsSportNotificationsBySportActivity.DialogManagerHandler(SettingsSportNotificationsActivity.this, "list_view_dialog_tag");
			ListViewDialogFragmentFactoryImpl listViewDialogFragmentFactory = new ListViewDialogFragmentFactoryImpl();

			subListFiller = SettingsSubListFillerFactory.makeInstance(
					sportEntity, sportFilter, new NotificationCheckItem.DataChangeListener() {
						@Override
						public void notifyDataSetChanged() {
							if (sportAdapter != null) {
								sportAdapter.notifyDataSetChanged();
							}
						}
					}, SettingsSportNotificationsActivity.this, Sports.getDefaultSport(),
					dialogManager, listViewDialogFragmentFactory, IconResourceResolverImpl.getInstance());

			List<DataAdapter.AdapterItem> listItems = getListItems();
			sportAdapter = new CustomListView.Adapter<>(SettingsSportNotificationsActivity.this, listItems, SettingsListviewItems.ViewTypes.getCount());
			sportListView.setAdapter(sportAdapter);

			hideDialog(loadingDialogLock);
		}

		@Override
		public void onRefresh() {

		}

		@Override
		public void onRestart() {

		}

		@Override
		public void onNetworkError(boolean show) {
			showNetworkErrorDialog(networkErrorDialogLock, show);
		}
	};

	/**
	 * Decides which sports get rows by delegating to the PushNotificationSettings instance
	 * captured when this field is initialised.
	 */
	private SettingsListviewItems.SportFilter sportFilter = new SettingsListviewItems.SportFilter() {

		PushNotificationSettings pushNotificationSettings = PushNotificationSettings.getInstance();

		@Override
		public boolean isAllowed(Sport sport) {
			return pushNotificationSettings.isAllowed(sport);
		}
	};

	/**
	 * Called by the check items so that later dialog results with this request code reach the
	 * listener.
	 */
	@Override
	public void registerListener(NotificationCheckItemDialogListener listener, int requestCode) {
		notificationCheckItemDialogListenerCallbacks.put(requestCode, listener);
	}

	/**
	 * The copy step runs only from the permission helper's callback; a result delivered to
	 * onRequestPermissionsResult is handled there.
	 */
	private void startCopyFlow(final PermissionFlowCallback permissionFlowCallback) {
		permissionHelper.requestStoragePermission(this,
				new kotlin.jvm.functions.Function0<Unit>() {
					@Override public Unit invoke() {
						copySoundsToExternalStorageAndRegister(permissionFlowCallback);
						return null;
					}
				});
	}

	/**
	 * Collects one Sound per SoundTypes value and copies them all. An error is logged and then
	 * still calls flowFinished, so a failed copy does not stop the channel settings or the sound
	 * picker from opening.
	 */
	private void copySoundsToExternalStorageAndRegister(final PermissionFlowCallback copyPermissionFlowCallback) {
		List<Sound> sounds = new ArrayList<>();
		for (SoundTypes sType : SoundTypes.values()) {
			sounds.add(sType.getSound());
		}

		App.getSoundManager().copyRawAssetsToExternalStorage(sounds, new SoundsCopyListener() {
			@Override
			public void copyFinished() {
				copyPermissionFlowCallback.flowFinished();
			}

			@Override
			public void copyError(final String message) {
				Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
					@Override
					public void onEnabled(LogManager logManager) {
						logManager.log("Error when copying sound files - " + message);
					}
				});
				copyPermissionFlowCallback.flowFinished();
			}
		});
	}

	/**
	 * A denied or cancelled request, which gives an empty grantResults array, still finishes the
	 * flow without copying. Other request codes are ignored.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// storage permission request
			case 54687:
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					copySoundsToExternalStorageAndRegister(permissionFlowCallback);

				} else {
					permissionFlowCallback.flowFinished();
				}
				return;
		}
	}

	/**
	 * Single step run when the permission and copy flow ends, whatever its outcome.
	 */
	private interface PermissionFlowCallback {
		void flowFinished();
	}
}
