/*
 * Empty marker type. StorageManager2 keeps its CallMetadataDao in a field of this type and casts
 * it back.
 */
package ru.alrenix.db;

public interface Storable {
}
