package eu.ralravik.javalib.data.search;

public interface ResultItemModelFactory {
    ResultItemModel make(String image, String title, String subtitle, int sportId);
}
