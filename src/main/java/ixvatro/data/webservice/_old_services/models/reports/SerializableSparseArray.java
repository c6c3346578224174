/*
 * Serializes the key-value pairs by hand through writeObject and readObject.
 */
package ixvatro.data.webservice._old_services.models.reports;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A SparseArray that can be serialized, keys and values in key order; the values must be
 * serializable themselves.
 */
public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable {
    /**
     * Changing this value makes streams written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    public SerializableSparseArray() {
        super();
    }

    /**
     * Writes the count, then key and value for each index; e.g. keys 3 and 10 give 2, 3, value,
     * 10, value, and readObject must read in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        int size = size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeInt(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // SparseArray is not Serializable, so its no-arg constructor runs again on deserialization
        // and the map starts empty until put refills it.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            put(key, (E) in.readObject());
        }
    }
}
