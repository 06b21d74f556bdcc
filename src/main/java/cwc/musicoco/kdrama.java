package cwc.musicoco;

/** The K-Drama category screen. */
public class kdrama extends Category {
}
