package ru.alrenix.db;

/**
 * Marker type with no members; CallMetadataDatabase casts it back to CallMetadataDao.
 */
public interface Storable {
}
