package eu.ralravik.javalib.dependency;

public interface Uri {

    String getUriString();
}
