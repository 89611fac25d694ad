// Stand-in for the app's content server: serves version.json, main.json, map files and images from a folder.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class ContentServer {
    public static void main(String[] a) throws Exception {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 18089;
        String dir = a.length > 1 ? a[1] : "stubs/content";
        Path root = Paths.get(dir).toAbsolutePath().normalize();
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", x -> {
            Path p = root.resolve(x.getRequestURI().getPath().substring(1)).normalize();
            boolean ok = p.startsWith(root) && Files.isRegularFile(p);
            byte[] b = ok ? Files.readAllBytes(p) : "not found".getBytes();
            String n = p.toString();
            x.getResponseHeaders().set("Content-Type", !ok ? "text/plain" : n.endsWith(".json") ? "application/json"
                    : n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "application/octet-stream");
            x.sendResponseHeaders(ok ? 200 : 404, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        System.out.println("content server on http://127.0.0.1:" + port + "/ serving " + dir);
    }
}
