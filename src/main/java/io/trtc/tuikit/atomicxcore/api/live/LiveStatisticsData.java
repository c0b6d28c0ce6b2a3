/*
 * Mutable holder of seven integer counters for a live session, each read and written through its
 * own getter and setter.
 */
package io.trtc.tuikit.atomicxcore.api.live;

public final class LiveStatisticsData {
    /**
     * Each counter is a plain int that starts at 0, so a counter that was never set reads as zero,
     * not as absent.
     */
    private int liveDuration;
    private int totalViewers;
    private int totalMessageCount;
    private int totalGiftCoins;
    private int totalGiftsSent;
    private int totalLikesReceived;
    private int totalUniqueGiftSenders;

    /**
     * Leaves every counter at 0; callers fill values through the setters in any order.
     */
    public LiveStatisticsData() {
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    /**
     * Stores the value as given, with no range check, so a negative number is kept as is.
     */
    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }

    public int getTotalViewers() {
        return totalViewers;
    }

    public void setTotalViewers(int totalViewers) {
        this.totalViewers = totalViewers;
    }

    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    public void setTotalMessageCount(int totalMessageCount) {
        this.totalMessageCount = totalMessageCount;
    }

    public int getTotalGiftCoins() {
        return totalGiftCoins;
    }

    /**
     * Kept apart from totalGiftsSent and totalUniqueGiftSenders; nothing in this class ties the
     * three together.
     */
    public void setTotalGiftCoins(int totalGiftCoins) {
        this.totalGiftCoins = totalGiftCoins;
    }

    public int getTotalGiftsSent() {
        return totalGiftsSent;
    }

    public void setTotalGiftsSent(int totalGiftsSent) {
        this.totalGiftsSent = totalGiftsSent;
    }

    public int getTotalLikesReceived() {
        return totalLikesReceived;
    }

    public void setTotalLikesReceived(int totalLikesReceived) {
        this.totalLikesReceived = totalLikesReceived;
    }

    public int getTotalUniqueGiftSenders() {
        return totalUniqueGiftSenders;
    }

    public void setTotalUniqueGiftSenders(int totalUniqueGiftSenders) {
        this.totalUniqueGiftSenders = totalUniqueGiftSenders;
    }
}
