package eu.ralravik.RalraVik_cz.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key, with the keys in the order they were first added. Adding under a known
 * key merges the value into that key's list; a null value only registers the key.
 */
public class MergingList<K, V> {

    public static class Item<K, V> implements Map.Entry<K, List<V>> {
        private final K key;
        private List<V> values = new ArrayList<>();

        Item(K key) {
            this.key = key;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public List<V> getValue() {
            return values;
        }

        @Override
        public List<V> setValue(List<V> value) {
            List<V> old = values;
            values = value;
            return old;
        }
    }

    private final List<Item<K, V>> items = new ArrayList<>();

    public void add(K key, V value) {
        Item<K, V> item = find(key);
        if (item == null) {
            item = new Item<>(key);
            items.add(item);
        }
        if (value != null) {
            item.values.add(value);
        }
    }

    public void remove(K key) {
        Item<K, V> item = find(key);
        if (item != null) {
            items.remove(item);
        }
    }

    public void removeAll() {
        items.clear();
    }

    public List<Item<K, V>> entryList() {
        return Collections.unmodifiableList(items);
    }

    private Item<K, V> find(K key) {
        for (Item<K, V> item : items) {
            if (key == null ? item.key == null : key.equals(item.key)) {
                return item;
            }
        }
        return null;
    }
}
