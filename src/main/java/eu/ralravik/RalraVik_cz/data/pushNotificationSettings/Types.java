/*
 * Defines every push-notification type the settings screen can show, and gives each one fixed
 * data. The data is a numeric id, a group, a name resolver, an allowed flag, an icon type, an
 * optional check-item group and the id that its settings are stored under. The argument lists of
 * the constants pick one of five private constructors. Four of those end up in the full
 * seven-argument constructor, and one builds a per-sport name from a number. All constant
 * arguments, including the Translate and Config calls, run once when the enum class is first
 * initialized. After that, the static values array and the keysByIdent lookup are built over the
 * finished constants. getById and getName are the usual ways in: the first finds a constant by id,
 * and the second builds the label shown for a sport.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings.TypesGroup;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem.ItemGroup;
import eu.ralravik.sharedlib.config.notifications.NotificationType;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum Types implements Type {
    /**
     * Uses the constructor that takes hasIngroupType, so this constant reports true. Its id, 1, is
     * also the settings id that INGROUP_START points to.
     */
    START_TIME(
            1, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_MATCH_START"),
            true,
            true,
            NotificationType.MATCH_START
    ),
    /**
     * The reminder constants share the BEFORE_START_TIME group with ItemGroup.SELECT, so getName
     * shows the group name followed by the reminder text in parentheses. Their ids are 35, 34, 33,
     * 32 and 2, which do not follow declaration order, so code must look them up by id and not by
     * ordinal.
     */
    BEFORE_START_TIME_5_MINS(
            35, TypesGroup.BEFORE_START_TIME, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_5_MINS"),
            true,
            NotificationCheckItem.ItemGroup.SELECT,
            NotificationType.BEFORE_START
    ),
    BEFORE_START_TIME_15_MINS(
            34, TypesGroup.BEFORE_START_TIME, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_15_MINS"),
            true,
            NotificationCheckItem.ItemGroup.SELECT,
            NotificationType.BEFORE_START
    ),
    BEFORE_START_TIME_30_MINS(
            33, TypesGroup.BEFORE_START_TIME, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_30_MINS"),
            true,
            NotificationCheckItem.ItemGroup.SELECT,
            NotificationType.BEFORE_START
    ),
    BEFORE_START_TIME_1_HOUR(
            32, TypesGroup.BEFORE_START_TIME, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_1_HOUR"),
            true,
            NotificationCheckItem.ItemGroup.SELECT,
            NotificationType.BEFORE_START
    ),
    BEFORE_START_TIME_3_HOURS(
            2, TypesGroup.BEFORE_START_TIME, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_3_HOURS"),
            true,
            NotificationCheckItem.ItemGroup.SELECT,
            NotificationType.BEFORE_START
    ),
    FINISHED(
            3, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_FINAL_RESULT"),
            true,
            true,
            NotificationType.FINAL_RESULT
    ),
    /**
     * The number in the third position goes to the int constructor, which resolves the name per
     * sport and leaves itemGroup null.
     */
    CURRENT_SCORE(
            4, TypesGroup.NO_GROUP, 28,
            true,
            NotificationType.GOAL
    ),
    CURRENT_SCORE_INCIDENT(
            41, TypesGroup.NO_GROUP, 43,
            true,
            NotificationType.GOALSCORER
    ),
    EVENT_STAGE_END(
            5, TypesGroup.NO_GROUP, 10,
            true,
            NotificationType.END_OF_SET
    ),
    EVENT_STAGE_START(
            51, TypesGroup.NO_GROUP, 44,
            true,
            NotificationType.MATCH_START
    ),
    SUBSTITUTION(
            6, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_SUBSTITUTION"),
            true,
            NotificationType.LINEUPS
    ),
    LINEUPS(
            7, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_LINEUPS"),
            true,
            NotificationType.LINEUPS
    ),
    RED_CARDS(
            30, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_RED_CARD"),
            true,
            NotificationType.RED_CARD
    ),
    YELLOW_CARD(
            31, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_YELLOW_CARD"),
            true,
            NotificationType.RED_CARD
    ),
    WICKET_CHANGE(
            40, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_WICKET"),
            true,
            NotificationType.WICKET
    ),
    /**
     * The allowed flag is read from Config only once, at class initialization, so later config
     * changes do not reach this constant.
     */
    HIGHLIGHT(
            50, TypesGroup.NO_GROUP, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HIGHLIGHT"),
            Config.getBool(Keys.DETAIL_HIGHLIGHTS_ENABLE),
            NotificationType.VIDEO
    ),
    /**
     * The race constants pass a null name, but their ItemGroup.GROUP makes getName return the
     * group name alone, so that name is never shown through getName.
     */
    RACE_START(
            60, TypesGroup.RACE_START, null,
            true,
            NotificationCheckItem.ItemGroup.GROUP,
            NotificationType.RACE_START
    ),
    RACE_STAGE_START(
            61, TypesGroup.RACE_START, null,
            true,
            NotificationCheckItem.ItemGroup.GROUP,
            NotificationType.RACE_START
    ),
    RACE_STAGE_END(
            62, TypesGroup.RACE_END, null,
            true,
            NotificationCheckItem.ItemGroup.GROUP,
            NotificationType.RACE_END
    ),
    RACE_END(
            63, TypesGroup.RACE_END, null,
            true,
            NotificationCheckItem.ItemGroup.GROUP,
            NotificationType.RACE_END
    ),
    /**
     * Its settings id is START_TIME's id, 1, not its own 101. This reference is legal because
     * START_TIME is declared, and so already built, earlier in the enum.
     */
    INGROUP_START(
            101, TypesGroup.RACE_START, null,
            true,
            NotificationCheckItem.ItemGroup.GROUP,
        START_TIME.getId(),
            NotificationType.RACE_START
    ),
    /**
     * Its settings id is FINISHED's id, 3, while the constant's own id stays 103.
     */
    INGROUP_FINISHED(
            103, TypesGroup.RACE_END, null,
            true,
            NotificationCheckItem.ItemGroup.GROUP,
        FINISHED.getId(),
            NotificationType.RACE_END
    )


    ;

    /**
     * Holds the array of all constants, filled after every constant exists. getValues hands out
     * this same array.
     */
    private static final Types[] values = values();


    /**
     * Built from the cached array, this backs getById. Because it is a static initializer, no
     * constructor may use it.
     */
    private static ParsedKeyByIdent<Integer, Types> keysByIdent =
            new ParsedKeyByIdent<>(values, null);

    final private int id;
    final private TypesGroup group;
    /**
     * This is the only field that is not final, because the constructor that sets it must first
     * delegate through this(...). It keeps its default false for every constant except START_TIME
     * and FINISHED.
     */
    private boolean hasIngroupType = false;
    final private NotificationNameResolver typeNameResolver;
    final private boolean isAllowed;
    final private NotificationType iconType;
    final private NotificationCheckItem.ItemGroup itemGroup;
    /**
     * The id that settings are stored under. It equals id for every constant except INGROUP_START
     * and INGROUP_FINISHED, which borrow another constant's id.
     */
    final private int idSettings;

    /**
     * Used by constants that pass a number in place of a string. That number goes to a per-sport
     * resolver, itemGroup is null, and the settings id equals the id.
     */
    private Types(int id, TypesGroup group, int typeNameResId, boolean isAllowed, NotificationType iconType) {
        this.id = id;
        this.group = group;

        this.typeNameResolver = new NotificationNameBySportResolverImpl(typeNameResId);
        this.isAllowed = isAllowed;
        this.iconType = iconType;
        this.itemGroup = null;
        this.idSettings = this.id;
    }

    /**
     * Target of every string-name chain. It is the only constructor that accepts a settings id
     * different from id.
     */
    private Types(int id, TypesGroup group, String typeName, boolean isAllowed, ItemGroup itemGroup, int idSettings, NotificationType iconType) {
        this.id = id;
        this.group = group;

        this.typeNameResolver = new NotificationNameResolverImpl(typeName);
        this.isAllowed = isAllowed;
        this.itemGroup = itemGroup;
        this.idSettings = idSettings;
        this.iconType = iconType;
    }

    /**
     * Passes a null itemGroup down, which in turn makes idSettings equal id.
     */
    private Types(int id, TypesGroup group, String typeName, boolean isAllowed, NotificationType iconType) {
        this(id, group, typeName, isAllowed, null, iconType);
    }

    /**
     * Delegates first, because Java requires this(...) to be the first statement, and only then
     * sets the non-final hasIngroupType flag.
     */
    private Types(int id, TypesGroup group, String typeName, boolean isAllowed,
                  boolean hasIngroupType, NotificationType iconType) {
        this(id, group, typeName, isAllowed, iconType);
        this.hasIngroupType = hasIngroupType;
    }

    /**
     * Passes id again as the settings id to the full constructor.
     */
    private Types(int id, TypesGroup group, String typeName,
                  boolean isAllowed, ItemGroup itemGroup, NotificationType iconType) {
        this(id, group, typeName, isAllowed, itemGroup, id, iconType);
    }

    /**
     * Gives the id as an Integer, matching the key type of keysByIdent.
     */
    public Integer getIdent() {
        return id;
    }

    /**
     * Finds the constant through keysByIdent, so ids that are not declared depend on how
     * ParsedKeyByIdent handles a missing key.
     */
    public static Types getById(int id) {
        return keysByIdent.getKey(id);
    }

    /**
     * Returns the shared cached array itself, so a caller that writes into it changes what every
     * later caller sees.
     */
    public static Types[] getValues() {
        return values;
    }

    /**
     * For BEFORE_START_TIME_15_MINS, the group is not NO_GROUP and itemGroup is SELECT, so the
     * result is the group name, a space, and the reminder text in parentheses. For RACE_END, the
     * result is the group name alone. For FINISHED, it is the type name alone.
     */
    public String getName(Sport sport) {
        String result = "";
        if (this.group != TypesGroup.NO_GROUP) {
            if (itemGroup == ItemGroup.SELECT) {
                result = this.group.getName(sport) + " (" + getTypeName(sport) + ")";
            } else {
                result = this.group.getName(sport);
            }
        } else {
            result = getTypeName(sport);
        }
        return result;
    }

    public String getTypeName(Sport sport) {
        return typeNameResolver.get(sport);
    }

    @Override
    public TypesGroup getGroup() {
        return group;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIdSettings() {
        return idSettings;
    }

    @Override
    public boolean isAllowed() {
        return isAllowed;
    }

    @Override
    public ItemGroup getItemGroup() {
        return itemGroup;
    }

    @Override
    public boolean hasIngroupType() {
        return hasIngroupType;
    }

    @Override
    public NotificationType getIconType() {
        return iconType;
    }
}
