package melvenia.drinkinggame;

/**
 * Told by ListAdapter which row's remove button was tapped.
 */
public interface Listner {
    void click(int position);
}
