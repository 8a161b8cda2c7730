/*
 * Holds a participant type's numeric id and name; the empty constructor leaves id 0 and name null,
 * and only the id can be changed later.
 */
package eu.ralravik.RalraVik_cz.data;

public class ParticipantTypeModel {

    private int Id;
    private String name;


    public ParticipantTypeModel(int id, String name)
    {
        this.Id = id;
        this.name = name;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public ParticipantTypeModel() {
    }


    public String getName() {
        return name;
    }

}
