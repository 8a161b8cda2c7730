package eu.ralravik.RalraVik_cz.sportList.dependency.detailTab;

import eu.ralravik.RalraVik_cz.data.EventEntity;

/**
 * Which event detail tabs a sport shows.
 */
public interface DetailTabAvailability {

    void addAvailableTab(EventEntity.DetailTabs tab);

    void disableTab(EventEntity.DetailTabs tab);

    boolean isTabAvailable(EventEntity.DetailTabs tab);
}
