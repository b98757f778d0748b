/*
 * Writes API indexes for the docs folder given first and prints index.md, then shows how the
 * SemLock acquire and _rebuild casts treat a few values and prints one console log record. Last,
 * inside a Spring Boot context, it saves a registration for each remaining argument, lists them
 * all and deletes the one for the first client id.
 */
package org.eclipse.dirigible;

import static com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode.NO_VALUE;

import com.oracle.graal.python.builtins.objects.thread.SemLockBuiltinsClinicProviders.AcquireNodeClinicProviderGen;
import com.oracle.graal.python.builtins.objects.thread.SemLockBuiltinsClinicProviders.RebuildNodeClinicProviderGen;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import java.nio.file.Files;
import java.nio.file.Path;
import org.eclipse.dirigible.commons.logging.ConsoleLogRecord;
import org.eclipse.dirigible.components.data.structures.domain.SchemaLifecycle;
import org.eclipse.dirigible.components.data.structures.domain.ViewLifecycle;
import org.eclipse.dirigible.components.engine.bpm.flowable.delegate.BpmnRuntimeException;
import org.eclipse.dirigible.components.security.oauth.domain.ClientRegistration;
import org.eclipse.dirigible.components.security.oauth.service.ClientRegistrationService;
import org.eclipse.dirigible.parsers.typescript.apidoc.ApiIndexGenerator;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Runs every part once. Usage: Example DOCS_FOLDER CLIENT_ID...
 */
@SpringBootApplication
public class Example {

    public static void main(String[] args) throws Exception {
        // args[0] is the docs folder and args[1] onward are client ids; at least one client id is
        // required, because args[1] is read after the saves.
        Path docs = Path.of(args[0]);
        ApiIndexGenerator.generateApiIndexes(docs);
        System.out.println(Files.readString(docs.resolve("index.md")));

        ArgumentCastNode block = AcquireNodeClinicProviderGen.INSTANCE.createCastNode(1, null);
        // The test for these casts expects true for a left-out value, false for None and false for
        // 0.
        System.out.println("acquire block: left out -> " + block.execute(NO_VALUE) + ", None -> " + block.execute(null) + ", 0 -> " + block.execute(0));
        ArgumentCastNode kind = RebuildNodeClinicProviderGen.INSTANCE.createCastNode(1, null);
        ArgumentCastNode name = RebuildNodeClinicProviderGen.INSTANCE.createCastNode(3, null);
        System.out.println("_rebuild kind: 7L -> " + kind.execute(7L) + "; name: \"sem\" -> " + name.execute("sem"));
        try {
            // A name that is not a str is refused with an IllegalArgumentException, which is
            // caught so the run goes on.
            name.execute(3);
        } catch (IllegalArgumentException e) {
            System.out.println("_rebuild name: 3 -> refused: " + e.getMessage());
        }

        ConsoleLogRecord record = new ConsoleLogRecord("ERROR", "schema " + SchemaLifecycle.CREATE + ", view " + ViewLifecycle.DROP + ": "
                + new BpmnRuntimeException("process failed").getMessage(), System.currentTimeMillis(), "request-1");
        System.out.println(record.getTimestamp() + " " + record.getLevel() + " [" + record.getRequestId() + "] " + record.getMessage());

        // Example itself is the Spring Boot application class, and try-with-resources closes the
        // context once the registration steps end.
        try (ConfigurableApplicationContext context = SpringApplication.run(Example.class)) {
            ClientRegistrationService service = context.getBean(ClientRegistrationService.class);
            // Starts at 1 because args[0] is the docs folder; each registration id is
            // registration- followed by the argument's position.
            for (int i = 1; i < args.length; i++) {
                service.save(new ClientRegistration("registration-" + i, args[i]));
            }
            service.getAll().forEach(r -> System.out.println("registration " + r.getId() + ": " + r.getClientId()));
            // If a client id appears twice in the arguments, two rows match, and this lookup then
            // throws instead of deleting.
            service.findByClientId(args[1]).ifPresent(service::delete);
            System.out.println("after deleting " + args[1] + ": " + service.getAll().size() + " left");
        }
    }
}
