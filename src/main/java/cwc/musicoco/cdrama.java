package cwc.musicoco;

/** The C-Drama category screen. */
public class cdrama extends Category {
}
