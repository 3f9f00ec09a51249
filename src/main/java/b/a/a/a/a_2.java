package b.a.a.a;

public class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
