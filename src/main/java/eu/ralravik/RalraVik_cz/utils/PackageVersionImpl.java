package eu.ralravik.RalraVik_cz.utils;

public class PackageVersionImpl implements PackageVersion {

    private final int code;
    private final String name;

    public PackageVersionImpl(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIdentifier() {
        return name + " (" + code + ")";
    }

    @Override
    public String getVersionTitle() {
        return name;
    }
}
