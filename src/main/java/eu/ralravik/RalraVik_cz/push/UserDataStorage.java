/*
 * Persists a user's push channel set as a JSON array of strings under one storage key, and
 * rebuilds the set when read. Writing turns each channel into a string with toString and reading
 * parses each one back with Channel.fromString, so those two must stay inverse for a channel to
 * survive a round trip.
 */
package eu.ralravik.RalraVik_cz.push;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.User;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class UserDataStorage implements User.DataStorage {

    private final static String CHANNELS_KEY = "channels";

    private final DataStorage dataStorage;

    public UserDataStorage(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    @Override
    public void setChannels(Set<Channel> channels) {
        // A set, so channels with equal string forms are stored once.
        Set<String> strChannels = new HashSet<>();
        for (Channel c: channels) {
            strChannels.add(c.toString());
        }

        // Replaces the whole stored list under the key.
        dataStorage.putJSONarray(CHANNELS_KEY, new JSONArray(strChannels));
    }

    @Override
    public Set<Channel> getChannels() {
        Set<Channel> channels = new HashSet<>();
        JSONArray jsonArray = dataStorage.getJSONarray(CHANNELS_KEY);
        // A missing key yields an empty set, not null.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    Channel channel = Channel.fromString(jsonArray.getString(i));
                    // Entries that fromString cannot turn into a channel are dropped without
                    // notice.
                    if (channel != null) {
                        channels.add(channel);
                    }
                } catch (JSONException jEx) {
                    ThrowableExtension.printStackTrace(jEx);
                }
            }
        }

        return channels;
    }
}
