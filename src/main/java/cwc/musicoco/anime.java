package cwc.musicoco;

/** The Anime category screen. */
public class anime extends Category {
}
