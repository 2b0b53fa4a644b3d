/*
 * Tests the static identifier helpers of AbstractIdentifiableDto and its JSON-B mapping, using an
 * empty subclass.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import static org.junit.Assert.assertEquals;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AbstractIdentifiableDtoTest {

    /**
     * Concrete subclass so instances can be built; setIdentifier returns the instance, which
     * allows chaining.
     */
    public static class Dto extends AbstractIdentifiableDto {
    }

    @Test
    public void getIdentifier() {
        assertEquals("", AbstractIdentifiableDto.getIdentifier(null));
        assertEquals("1", AbstractIdentifiableDto.getIdentifier(new Dto().setIdentifier("1")));
    }

    @Test
    public void getIdentifiers() {
        assertEquals(List.of(), AbstractIdentifiableDto.getIdentifiers(null));
        // Missing and blank identifiers are dropped, so four DTOs yield only "1" and "2", in input
        // order.
        assertEquals(List.of("1", "2"), AbstractIdentifiableDto.getIdentifiers(Arrays.asList(new Dto().setIdentifier("1"),
            new Dto(), new Dto().setIdentifier(" "), new Dto().setIdentifier("2"))));
    }

    @Test
    public void json() {
        Jsonb jsonb = JsonbBuilder.create();
        // The identifier is written under the key identifiant, and reading that key restores it.
        assertEquals("{\"identifiant\":\"1\"}", jsonb.toJson(new Dto().setIdentifier("1")));
        assertEquals("1", jsonb.fromJson("{\"identifiant\":\"1\"}", Dto.class).getIdentifier());
    }
}
