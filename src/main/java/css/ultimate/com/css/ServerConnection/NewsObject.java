/*
 * Holds one news item read by Gson: its number, image path, description text and type.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class NewsObject {
    /*:NEWS_NO, ,IMG_PATH,:NEWS_DSC,:NEWS_TYPE*/
    @SerializedName("NEWS_NO")
    int NewsNumber;

    /**
     * Starts as an empty string, so a news item with no IMG_PATH key reads as empty instead of
     * null. An explicit JSON null still overwrites it.
     */
    @SerializedName("IMG_PATH")
    String ImagePath="";

    @SerializedName("NEWS_DSC")
    String NewsDescription="";

    /**
     * Reads as 0 when the key is missing.
     */
    @SerializedName("NEWS_TYPE")
    int NewsType;



    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getNewsDescription() {
        return NewsDescription;
    }

    public void setNewsDescription(String newsDescription) {
        NewsDescription = newsDescription;
    }

    public int getNewsNumber() {
        return NewsNumber;
    }

    public void setNewsNumber(int newsNumber) {
        NewsNumber = newsNumber;
    }

    public int getNewsType() {
        return NewsType;
    }

    public void setNewsType(int newsType) {
        NewsType = newsType;
    }
}
