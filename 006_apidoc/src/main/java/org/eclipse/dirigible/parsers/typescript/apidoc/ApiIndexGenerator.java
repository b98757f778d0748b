/*
 * Builds two tables of contents for a tree of Markdown API pages by walking the root directory,
 * keeping every .md file except index.md, and grouping the files by the name of the directory
 * holding each one. The groups are written as a Markdown index.md and again as a pretty-printed
 * JSON array in index.json. Both passes sort the same group keys and paths, so the two outputs
 * list entries in the same order.
 */
package org.eclipse.dirigible.parsers.typescript.apidoc;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ApiIndexGenerator {
    public static void generateApiIndexes(Path rootDir) throws IOException {
        List<Path> mdFiles;
        // Try-with-resources closes the walk stream, which releases the directory handles it
        // holds. Skipping index.md keeps a rerun from listing the index it wrote before.
        try (Stream<Path> walk = Files.walk(rootDir)) {
            mdFiles = walk.filter(p -> p.getFileName().toString().endsWith(".md"))
                .filter(p -> !p.getFileName().toString().equals("index.md")).collect(Collectors.toList());
        }

        // group the documents by the name of their parent directory
        Map<String, List<Path>> grouped = mdFiles.stream().collect(Collectors.groupingBy(path -> {
            Path parent = path.getParent();
            // A path with no parent falls into the "misc" group.
            return parent != null ? parent.getFileName().toString() : "misc";
        }));

        StringBuilder indexMd = new StringBuilder("# API Documentation\n\n");
        grouped.keySet().stream().sorted().forEach(group -> {
            indexMd.append("## ").append(group.toUpperCase()).append("\n\n");
            grouped.get(group).stream().sorted().forEach(p -> {
                String name = p.getFileName().toString().replace(".md", "");
                // For http/client.md the entry reads "- [client](./http/client.md)".
                indexMd.append("- [").append(name).append("](").append("./").append(group).append("/").append(name).append(".md").append(")\n");
            });
            indexMd.append("\n");
        });
        // writeString replaces any existing index.md.
        Files.writeString(rootDir.resolve("index.md"), indexMd.toString());

        ObjectMapper mapper = new ObjectMapper();
        ArrayNode rootArray = mapper.createArrayNode();

        grouped.keySet().stream().sorted().forEach(group -> {
            ObjectNode groupNode = mapper.createObjectNode();
            groupNode.put("text", group.toUpperCase());
            // Group links end in a slash, while item links drop the .md suffix, as in
            // /documentation/platform/api/http/client.
            groupNode.put("link", "/documentation/platform/api/" + group + "/");
            groupNode.put("collapsed", true);
            ArrayNode itemsArray = mapper.createArrayNode();
            grouped.get(group).stream().sorted().forEach(p -> {
                String name = p.getFileName().toString().replace(".md", "");
                ObjectNode itemNode = mapper.createObjectNode();
                itemNode.put("text", capitalize(name));
                itemNode.put("link", "/documentation/platform/api/" + group + "/" + name);
                itemsArray.add(itemNode);
            });
            groupNode.set("items", itemsArray);
            rootArray.add(groupNode);
        });

        mapper.writerWithDefaultPrettyPrinter().writeValue(rootDir.resolve("index.json").toFile(), rootArray);
    }

    /**
     * Upper-cases only the first character, so "client" gives "Client"; null and empty input come
     * back unchanged.
     */
    private static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }
}
