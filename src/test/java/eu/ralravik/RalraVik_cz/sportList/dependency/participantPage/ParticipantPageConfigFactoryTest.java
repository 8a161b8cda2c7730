package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import org.junit.Test;

import static eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory.ConfigType.DEFAULT;
import static eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory.ConfigType.MEETING;
import static eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory.ConfigType.RACE;
import static eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory.ConfigType.SINGLES_DOUBLES;
import static eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory.ConfigType.SQUAD;
import static eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory.ConfigType.getById;
import static org.junit.Assert.assertEquals;

/**
 * Which participant page a participant gets: the layout its info feed names, else singles and
 * doubles results where its sport has them, else a squad tab where it has one, else plain results.
 */
public class ParticipantPageConfigFactoryTest {

    @Test
    public void layoutNamedByTheFeedComesFirst() {
        // A layout the feed names wins even when both flags are set.
        assertEquals(MEETING, getById(true, true, "meeting"));
        // It also wins when neither flag is set.
        assertEquals(RACE, getById(false, false, "race"));
    }

    @Test
    public void otherwiseWhatTheSportHasDecides() {
        // With no layout named and both flags set, singles/doubles takes precedence over squad.
        assertEquals(SINGLES_DOUBLES, getById(true, true, null));
        // A name the factory doesn't know counts as no name at all.
        assertEquals(SQUAD, getById(true, false, "unknown"));
        // With neither flag set and no name, the page falls back to plain results.
        assertEquals(DEFAULT, getById(false, false, null));
    }
}
