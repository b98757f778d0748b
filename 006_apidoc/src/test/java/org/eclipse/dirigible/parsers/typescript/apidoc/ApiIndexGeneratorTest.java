/*
 * Builds a small docs tree of three Markdown files in two folders, runs the index generator twice
 * and checks both index.md and index.json against that tree.
 */
package org.eclipse.dirigible.parsers.typescript.apidoc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApiIndexGeneratorTest {

    @Test
    void writesSortedIndexesAndSkipsIndexOnRerun(@TempDir Path root) throws Exception {
        for (String file : new String[] {"io/files.md", "http/request.md", "http/client.md"}) {
            Files.createDirectories(root.resolve(file).getParent());
            Files.writeString(root.resolve(file), "doc");
        }
        ApiIndexGenerator.generateApiIndexes(root);
        // The second run also finds the index files that the first run wrote at the root, and the
        // expectations below show that they add no entries.
        ApiIndexGenerator.generateApiIndexes(root);

        // Folders become uppercased headings and files become links under their bare names, both
        // sorted: HTTP before IO, and client before request.
        assertEquals("# API Documentation\n\n## HTTP\n\n- [client](./http/client.md)\n- [request](./http/request.md)\n\n"
                + "## IO\n\n- [files](./io/files.md)\n\n", Files.readString(root.resolve("index.md")));
        JsonNode groups = new ObjectMapper().readTree(root.resolve("index.json").toFile());
        assertEquals(2, groups.size());
        JsonNode http = groups.get(0);
        assertEquals("HTTP", http.get("text").asText());
        assertEquals("/documentation/platform/api/http/", http.get("link").asText());
        assertEquals(true, http.get("collapsed").asBoolean());
        // In the JSON, item 1 is request: its title is capitalised, and its link drops the .md
        // extension and sits under a fixed documentation prefix.
        assertEquals("Request", http.get("items").get(1).get("text").asText());
        assertEquals("/documentation/platform/api/http/request", http.get("items").get(1).get("link").asText());
        assertEquals("IO", groups.get(1).get("text").asText());
    }
}
