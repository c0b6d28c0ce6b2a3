/*
 * Holds four strings for one tea drink entry. All four are set at once by the constructor and can
 * be changed later through setters. Unlike the other beans here, it is not Serializable.
 */
package solrato.entitybean.service;

public class HealthPreservingTeaDrinks {

    private String name;
    private String cover;
    private String effects;
    private String goodsId;

    /**
     * This is the only constructor, so every instance needs all four values up front. The
     * arguments are stored as given, nulls included.
     */
    public HealthPreservingTeaDrinks(String name, String cover, String effects, String goodsId) {
        this.name = name;
        this.cover = cover;
        this.effects = effects;
        this.goodsId = goodsId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEffects() {
        return effects;
    }

    public void setEffects(String effects) {
        this.effects = effects;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
