package eu.ralravik.RalraVik_cz.utils;

public interface PackageVersion {

    int getCode();

    String getName();

    /**
     * Name and code together, as reported in feedback.
     */
    String getIdentifier();

    /**
     * Text shown on the settings version row.
     */
    String getVersionTitle();
}
