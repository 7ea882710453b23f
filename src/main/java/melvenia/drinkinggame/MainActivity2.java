package melvenia.drinkinggame;

/**
 * The menu that AddPlayers goes back to when no "Old" group is stored: the same menu.
 */
public class MainActivity2 extends MainActivity {
}
