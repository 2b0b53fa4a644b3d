/*
 * A base for transfer objects that carry a string identifier, serialized under a JSON name that
 * differs from the field name, with null-tolerant helpers to read one or many identifiers.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public abstract class AbstractIdentifiableDto {

    @JsonbProperty(JSON_IDENTIFIER)
    private String identifier;

    /**
     * A null object yields an empty string, but a present object with no identifier still yields
     * null.
     */
    public static String getIdentifier(AbstractIdentifiableDto identifiable) {
        return identifiable == null ? "" : identifiable.getIdentifier();
    }

    public static List<String> getIdentifiers(List<? extends AbstractIdentifiableDto> identifiables) {
        // A null list yields an empty list, and null or blank identifiers are dropped, so
        // identifiers "a", null and " " give just ["a"].
        return identifiables == null ? Collections.emptyList() : identifiables.stream().map(identifiable -> identifiable.getIdentifier())
            .filter(Objects::nonNull).filter(identifier -> !identifier.isBlank()).toList();
    }

    public static final String FIELD_IDENTIFIER = "identifier";
    public static final String JSON_IDENTIFIER = "identifiant";
}
