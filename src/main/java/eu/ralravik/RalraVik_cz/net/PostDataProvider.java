package eu.ralravik.RalraVik_cz.net;

import android.os.Parcelable;

import java.util.Map;

/**
 * Form fields of a POST request, handed to the download service inside its intent and read there.
 */
public interface PostDataProvider extends Parcelable {

    Map<String, String> getData();
}
