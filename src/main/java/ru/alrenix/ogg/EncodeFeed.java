/*
 * Declares the callbacks an encoding loop uses: start, PCM reads, Vorbis writes, stop signals and
 * status codes.
 */
package ru.alrenix.ogg;

public abstract
interface EncodeFeed {
    public static final
    int SUCCESS= 0;

    public static final
    int ERROR_INITIALIZING= -44;

    void start();

    long readPCMData(byte[] buffer, int length);

    int writeVorbisData(byte[] buffer, int length);

    void stopEncoding();

    void stop();
}
