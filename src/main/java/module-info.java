/**
 * Declares the in-process numbering service module and its dependencies, and passes spring.context
 * on transitively to modules that require this one.
 */
module com.e1c.g5rt.server.service.numbering {
    requires com.e1c.g5rt.appengine.core.variant.shared;
    requires com.e1c.g5rt.appengine.core.numbering.espi;
    requires com.e1c.g5rt.server.service.shared;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.numbering.local;
    requires transitive spring.context;
    // The package is opened, not exported, which allows reflective bean creation.
    opens com.e1c.g5rt.server.service.numbering.internal to spring.context, spring.beans, spring.core, com.e1c.g5i18n;
}
