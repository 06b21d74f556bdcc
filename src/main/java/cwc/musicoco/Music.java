package cwc.musicoco;

/**
 * One row of a show's song list: its name, its singer, the song's .mp3 link and its lyrics' .txt
 * link, which is empty where the song has no lyrics.
 */
public class Music {
    private final String name;
    private final String singer;
    private final String mp3;
    private final String txt;

    public Music(String name, String singer, String mp3, String txt) {
        this.name = name;
        this.singer = singer;
        this.mp3 = mp3;
        this.txt = txt;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getMp3() {
        return mp3;
    }

    public String getTxt() {
        return txt;
    }
}
