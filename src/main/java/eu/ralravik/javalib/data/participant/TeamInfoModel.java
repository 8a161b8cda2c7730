package eu.ralravik.javalib.data.participant;

/**
 * A team of a participant, as the participant info feed gives it.
 */
public class TeamInfoModel {
    /**
     * Public mutable fields, set directly by whoever fills the model, with no checks on set.
     */
    public String teamId;
    public String teamImage;
    public String teamName;
    public int participantTypeId;
}
