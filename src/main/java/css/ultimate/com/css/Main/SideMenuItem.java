/*
 * Holds a name and an image string for one side-menu entry, set and read through plain getters and
 * setters.
 */
package css.ultimate.com.css.Main;

public class SideMenuItem {
    String FavoriteName;
    String FavoriteImage;

    public String getFavoriteName() {
        return FavoriteName;
    }

    public void setFavoriteName(String favoriteName) {
        FavoriteName = favoriteName;
    }

    public String getFavoriteImage() {
        return FavoriteImage;
    }

    public void setFavoriteImage(String favoriteImage) {
        FavoriteImage = favoriteImage;
    }
}
