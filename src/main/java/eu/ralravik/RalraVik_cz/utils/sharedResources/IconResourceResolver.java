package eu.ralravik.RalraVik_cz.utils.sharedResources;

/**
 * Maps a shared icon id (sport menu icons, notification type icons) to a drawable resource; 0
 * when there is no icon.
 */
public interface IconResourceResolver {

    int resolve(int iconId);
}
