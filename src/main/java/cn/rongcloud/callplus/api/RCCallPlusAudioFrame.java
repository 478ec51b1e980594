package cn.rongcloud.callplus.api;

/**
 * 音频数据帧
 */
public class RCCallPlusAudioFrame {

    /**
     * 音频采样率
     */
    private int sampleRate;
    /**
     * 音频声道数
     */
    private int channels;
    /**
     * 每个采样的字节数
     */
    private int bytesPerSample = 2;
    /**
     * 音频数据
     */
    private byte[] bytes;
    /**
     * 时间戳
     */
    private long timestamp;

    /**
     * @return 获取时间戳
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return 获取音频数据
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * @return 获取每个采样的字节数
     */
    public int getBytesPerSample() {
        // Stays 2 unless a setter or the four-argument constructor changes it. The other fields
        // start at 0 or null.
        return bytesPerSample;
    }

    /**
     * @return 获取音频声道数
     */
    public int getChannels() {
        return channels;
    }

    /**
     * @return 获取音频采样率
     */
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * @return 获取10毫秒的音频采样数
     */
    public int getSamples() {
        // Multiplication runs first, so 48000 gives 48000 * 10 / 1000 = 480 and 44100 gives 441.
        // A rate under 100 gives 0.
        return sampleRate * 10 / 1000;
    }

    /**
     * 设置时间戳
     *
     * @param timestamp 时间戳
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置数据byte
     *
     * @param data 数据byte数组
     */
    public void setBytes(byte[] data) {
        // Keeps the caller's array itself, so later writes to that array show through getBytes.
        this.bytes = data;
    }

    /**
     * 设置每个采样的字节数
     *
     * @param bits 每个采样的字节数
     */
    public void setBytesPerSample(int bits) {
        // The value is stored as given, with no check.
        this.bytesPerSample = bits;
    }

    /**
     * 设置声道数
     *
     * @param channels 声道数
     */
    public void setChannels(int channels) {
        this.channels = channels;
    }

    /**
     * 设置采样率
     *
     * @param sampleRate 采样率
     */
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * 构造函数
     */
    public RCCallPlusAudioFrame() {
    }

    /**
     * 构建函数
     *
     * @param data           data数据
     * @param channels       声道数
     * @param sampleRate     采样率
     * @param bytesPerSample 每个采样的字节数
     */
    public RCCallPlusAudioFrame(byte[] data, int channels, int sampleRate, int bytesPerSample) {
        // Replaces the default of 2 for bytesPerSample with whatever is passed, and keeps the
        // caller's array rather than a copy.
        this.bytes = data;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bytesPerSample = bytesPerSample;
    }
}
