/*
 * Callback for moving one list item between two adapter positions.
 */
package news.channel;

/**
 * 数据交换接口
 */
public interface ChannelMoveListener {
    void moveItem(int from, int to);
}
