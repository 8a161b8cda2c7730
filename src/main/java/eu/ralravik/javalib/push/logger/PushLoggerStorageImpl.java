/*
 * Keeps token records as one string set under TOKENS_KEY, cached in a map keyed by token that is
 * filled from storage on first use. Messages and errors go to two separate ItemLoggerStorage
 * instances. Every token save trims the map to tokenLogLimit records, evicting the smallest load
 * times first, and then rewrites the whole set. loadTokenLog returns the cached objects
 * themselves, so changes made to them show in the map before saveTokenLog runs.
 */
package eu.ralravik.javalib.push.logger;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushLoggerStorageImpl implements PushLoggerStorage {

    /**
     * Null until loadTokens runs. After that it is never reread, so writes to TOKENS_KEY made
     * elsewhere go unseen by this instance.
     */
    private Map<String, TokenLog> tokens;

    /**
     * Newest message first.
     */
    private final Comparator<? super PushMessageLog> messagesAgeComparator =
            new Comparator<PushMessageLog>() {
                @Override
                public int compare(PushMessageLog o1, PushMessageLog o2) {
                    return Long.compare(o2.getTime(), o1.getTime());
                }
            };
    /**
     * Ascending load time, so the records to evict sit at the front; records never loaded from the
     * service (time 0) come first.
     */
    private final Comparator<? super TokenLog> tokensAgeComparatorForRemove =
            new Comparator<TokenLog>() {
                @Override
                public int compare(TokenLog o1, TokenLog o2) {
                    return Long.compare(o1.getLoadFromServiceTime(), o2.getLoadFromServiceTime());
                }
            };
    /**
     * Newest load time first, the reverse of the removal order.
     */
    private final Comparator<? super TokenLog> tokensAgeComparatorForDump =
            new Comparator<TokenLog>() {
                @Override
                public int compare(TokenLog o1, TokenLog o2) {
                    return Long.compare(o2.getLoadFromServiceTime(), o1.getLoadFromServiceTime());
                }
            };

    private final DataStorage storage;
    private final TokenLogFactory tokenLogFactory;
    private final int tokenLogLimit;
    private final ItemLoggerStorage<PushMessageLog> messageLogStorage;
    private final ItemLoggerStorage<ErrorLog> errorLogStorage;

    public PushLoggerStorageImpl(DataStorage storage,
                                 TokenLogFactory tokenLogFactory,
                                 int tokenLogLimit,
                                 ItemLoggerStorage<PushMessageLog> messageLogStorage,
                                 ItemLoggerStorage<ErrorLog> errorLogStorage) {
        this.storage = storage;
        this.tokenLogFactory = tokenLogFactory;
        this.tokenLogLimit = tokenLogLimit;
        this.messageLogStorage = messageLogStorage;
        this.errorLogStorage = errorLogStorage;
    }

    @Override
    public List<TokenLog> dumpTokens() {
        loadTokens();
        List<TokenLog> ret = new ArrayList<>(tokens.values());
        // Sorts a copy, so the cache map itself is untouched.
        Collections.sort(ret, tokensAgeComparatorForDump);
        return ret;
    }

    @Override
    public List<PushMessageLog> dumpMessages() {
        List<PushMessageLog> rt = messageLogStorage.dump();
        // Sorts the list returned by dump in place, after CountLimitedStorage has returned it in
        // map order.
        Collections.sort(rt, messagesAgeComparator);
        return rt;
    }

    @Override
    public void savePushMessage(PushMessageLog message) {
        messageLogStorage.save(message);
    }

    @Override
    public List<ErrorLog> dumpErrors() {
        // Not sorted, so errors come back in the underlying storage's iteration order.
        return errorLogStorage.dump();
    }

    @Override
    public void saveErrorLog(ErrorLog error) {
        errorLogStorage.save(error);
    }

    @Override
    public TokenLog loadTokenLog(String token) {
        loadTokens();
        // A new record lives only in memory until saveTokenLog runs for this or any other token,
        // since each save writes the whole map.
        if (!tokens.containsKey(token)) {
            tokens.put(token, tokenLogFactory.makeNew(token));
        }
        return tokens.get(token);
    }

    private void loadTokens() {
        if (tokens == null) {
            tokens = new HashMap<>();
            // The null default tells an absent set apart, leaving an empty cache.
            Set<String> log = storage.getStringSet(TOKENS_KEY, null);
            if (log != null) {
                tokens.clear();
                for (String line : log) {
                    try {
                        TokenLog logItem = tokenLogFactory.makeFromString(line);
                        // Records are keyed by their parsed token, so if two lines carry the same
                        // token, the one read last wins.
                        tokens.put(logItem.token(), logItem);
                    } catch (TokenFormatException e) {
                        // Unparseable lines are skipped, and because each save rebuilds the set
                        // from the map, they drop out of storage on the next save.
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        }
    }

    @Override
    public void saveTokenLog(TokenLog tokenLog) {
        loadTokens();
        Set<String> data = new HashSet<>();
        // The record is put before trimming, so it counts toward the limit and can itself be
        // evicted at once if its load time is the smallest, as with a token first seen through
        // logUsedToken.
        tokens.put(tokenLog.token(), tokenLog);
        removeOldestTokens();

        for (TokenLog ti : tokens.values()) {
            data.add(tokenLogFactory.serializeTokenLog(ti));
        }
        storage.putStringSet(TOKENS_KEY, data);
    }

    private void removeOldestTokens() {
        Collection<TokenLog> values = tokens.values();
        // With a limit of 3 and 5 records, toRemove is 2, and the two records with the smallest
        // load times are removed.
        int toRemove = values.size() - tokenLogLimit;
        // At or under the limit, nothing is removed.
        if (toRemove < 1) return;

        List<TokenLog> tokensArray = new ArrayList<>(values);
        Collections.sort(tokensArray, tokensAgeComparatorForRemove);
        for (int i = 0; i < toRemove; i++) {
            tokens.remove(tokensArray.get(i).token());
        }
    }
}
