package eu.ralravik.javalib.data.participant;

import java.util.Set;

/**
 * Model of a participant. Contains image paths and type of the participant.
 */
public class ParticipantInfoModel {

    public Set<Integer> sportIds;
    public int typeId;
    public String typeName;
    public int countryId;
    public String countryName;
    public int genderId;
    public String id;
    public String name;
    public String shortName;
    public String imageMobilePath;
    public String imageTablePath;
    public String layout;

    /**
     * Free-text rank label kept as given, with no numeric parsing, so it can hold values that are
     * not plain integers.
     */
    public String rankText;

    public int birthdayTime;
    public String parentName;
    public TeamInfoModel teamInfoModel;
}
