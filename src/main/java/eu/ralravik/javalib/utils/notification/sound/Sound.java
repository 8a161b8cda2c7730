package eu.ralravik.javalib.utils.notification.sound;

/**
 * The bundled file and its copy in the sounds directory have separate names.
 */
public interface Sound {

    /**
     * @return name of the file in the bundled raw resources and assets
     */
    String getRawFileName();

    String getTitle();

    /**
     * @return name of the file in the sounds directory
     */
    String getFileName();
}
