package eu.ralravik.RalraVik_cz.view.participantPage;

/**
 * The category (competition) name of a section of the participant page.
 */
public interface CategoryNameModel {
    String getName();
}
