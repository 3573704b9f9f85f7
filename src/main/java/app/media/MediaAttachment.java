package app.media;

import java.io.Serializable;

/**
 * Represents a media file attachment
 */
public class MediaAttachment implements Serializable {
    /**
     * The meaning of each type value is set by callers; nothing here links it to which of the two
     * paths is filled.
     */
    private int type;
    private String imagePath;
    private String videoPath;

    /**
     * 获取图片路径
     * @return 路径
     */
    public String getImagePath() {
        // Null until set; the same holds for the video path.
        return imagePath;
    }

    /**
     * 获取类型
     * @return 类型
     */
    public int getType() {
        return type;
    }

    /**
     * 获取视频路径
     * @return 路径
     */
    public String getVideoPath() {
        return videoPath;
    }

    /**
     * 设置图片路径
     * @param imagePath 路径
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 设置类型
     * @param type 类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置视频路径
     * @param videoPath 路径
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

}
