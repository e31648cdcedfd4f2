package com.zalveria.ykqzk.data.bean;

/**
 * A brand in the brand lists: its name and the side-bar letter it is filed under. The three flags
 * are carried into the search rows; nothing sets them, so they stay false.
 */
public class BrandBean {
    /**
     * Final, so a brand's name and letter stay as built.
     */
    private final String brandName;
    private final String nameWord;
    private boolean visible;
    private boolean showReward;
    private boolean show;

    /**
     * Both values are kept as given, null included; neither is checked.
     */
    public BrandBean(String brandName, String nameWord) {
        this.brandName = brandName;
        this.nameWord = nameWord;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getNameWord() {
        return nameWord;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isShowReward() {
        return showReward;
    }

    public boolean isShow() {
        return show;
    }
}
