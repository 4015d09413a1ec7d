/*
 * Loads and saves the perspective list as pretty-printed JSON in mods/FpoMod.json under the
 * working directory. The constructor reads the file if it exists; otherwise it builds nine zeroed
 * entries and writes them out at once. getFpoInfo then returns that list, and writeJson overwrites
 * the whole file with any list it is given.
 */
package net.fabricmc.fpo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FpoJson {
    private String currentPath;
    private String jsonPath;
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds FpoInfo
     * objects rather than maps.
     */
    private Type listType = new TypeToken<ArrayList<FpoInfo>>() {
    }.getType();
    private List<FpoInfo> fpoinfo;

    public FpoJson() {
        // user.dir is the JVM working directory, so the file's location depends on where the game
        // was started.
        currentPath = System.getProperty("user.dir");
        // Set the file path to where you want to save the file
        jsonPath = currentPath + "/mods/FpoMod.json";
        if (new File(jsonPath).exists()) {
            fpoinfo = this.readJson();
        } else {
            // Nine zeroed entries, one for each slot key the client checks.
            String json = "[{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0},{\"X\":0,\"Y\":0,\"Z\":0,\"Yaw\":0,\"Pitch\":0}]";
            fpoinfo = gson.fromJson(json, listType);
            // Writing the defaults at once means the next start takes the read path.
            this.writeJson(fpoinfo);
        }
    }
    public List<FpoInfo> getFpoInfo(){
        return fpoinfo;
    }
    public List<FpoInfo> readJson() {
        try (Stream<String> stream = Files.lines(Paths.get(jsonPath))) {
            StringBuilder sb = new StringBuilder();
            // Lines are joined with no separator; the pretty-printed output written here breaks
            // lines only between tokens, so the joined text is still valid JSON.
            stream.forEach(sb::append);
            return gson.fromJson(sb.toString(), listType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null when reading fails, after the stack trace is printed.
        return null;
    }

    public boolean writeJson(List<FpoInfo> fpoinfo) {
        // FileWriter truncates the file, and try-with-resources closes the JsonWriter and the
        // FileWriter under it.
        try (JsonWriter writer = new JsonWriter(new FileWriter(jsonPath))) {
            // jsonValue writes the already serialized text as is, so the file keeps Gson's pretty
            // printing.
            writer.jsonValue(gson.toJson(fpoinfo));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
