package ru.alrenix.ogg;

/**
 * Plain stand-in for the native Vorbis encoder (libvorbis behind JNI; no Java Vorbis encoder is
 * served). It keeps the native entry point and its calls on EncodeFeed: start, then PCM pulled with
 * readPCMData until it returns 0, each block handed to writeVorbisData, then stop. It does not
 * compress: the blocks are written as they come, so the file holds raw 16-bit PCM, not Vorbis.
 */
public final class VorbisEncoder {

	private static final int READ_SIZE = 1024;

	/**
	 * Quality -0.1 to 1.0 and 1 or 2 channels, as libvorbis accepts; anything else fails to
	 * initialize.
	 */
	public static int startEncodingWithQuality(long sampleRate, long channels, float quality, EncodeFeed encodeFeed) {
		if (sampleRate <= 0 || (channels != 1 && channels != 2) || quality < -0.1f || quality > 1.0f) {
			return EncodeFeed.ERROR_INITIALIZING;
		}
		encodeFeed.start();
		byte[] buffer = new byte[READ_SIZE * (int) channels * 2];
		long read;
		while ((read = encodeFeed.readPCMData(buffer, buffer.length)) > 0) {
			encodeFeed.writeVorbisData(buffer, (int) read);
		}
		encodeFeed.stop();
		return EncodeFeed.SUCCESS;
	}
}
