package cwc.musicoco;

/** The J-Drama category screen. */
public class jdrama extends Category {
}
