/*
 * Defines a closed set of parameter keys, each a singleton object that passes its key text to the
 * constructor and returns it from paramName. Because the class is sealed, a when over
 * BiTaksiParams can cover every key without an else branch. The key strings follow no single
 * style: some use spaces and capitals, some snake case and some upper case.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * name holds the exact key text, and paramName on every subclass shown here simply returns it.
 * Changing a constructor argument therefore changes the key that callers read.
 */
sealed class BiTaksiParams(val name:String): BaseParams  {

    data object Amount :BiTaksiParams("Amount"){
        override val paramName: String
            get() = name
    }

    /* Connection Time */
    data object ConnectionTime:BiTaksiParams("Connection Time"){
        override val paramName: String
            get() = name
    }
    /* Debt Amount */
    data object DebtAmount:BiTaksiParams("Debt Amount"){
        override val paramName: String
            get() = name
    }
    /* Debt Source */
    data object DebtSource:BiTaksiParams("Debt Source"){
        override val paramName: String
            get() = name
    }
    /* Debt Type */
    data object DebtType:BiTaksiParams("Debt Type"){
        override val paramName: String
            get() = name
    }
    /* distance */
    data object Distance:BiTaksiParams("distance"){
        override val paramName: String
            get() = name    }


    data object ErrorCode:BiTaksiParams("Error Code"){
        override val paramName: String
            get() = name    }
    /* Error Name */
    data object ErrorName:BiTaksiParams("Error Name"){
        override val paramName: String
            get() = name    }

    /* Objection*/
    data object Objection:BiTaksiParams("Objection"){
        override val paramName: String
            get() = name    }
    data object PageType:BiTaksiParams("page_type"){
        override val paramName: String
            get() = name    }
    data object PreTipEnabled:BiTaksiParams("pretip_enabled"){
        override val paramName: String
            get() = name
    }
    data object Status:BiTaksiParams("Status"){
        override val paramName: String
            get() = name    }
    /**
     * The key text TAG_POPUP differs from the object name, so match keys by paramName and not by
     * the object's name.
     */
    data object SuggestTaximeter:BiTaksiParams("TAG_POPUP"){
        override val paramName: String
            get() = name    }
    data object SuggestionBoth:BiTaksiParams("SUGGEST_FEATURES"){
        override val paramName: String
            get() = name    }
    data object SuggestionPreTip:BiTaksiParams("PRETIP_POPUP"){
        override val paramName: String
            get() = name    }
    data object TaximeterEnabled:BiTaksiParams("tag_enabled"){
        override val paramName: String
            get() = name    }
    data object TemplateId:BiTaksiParams("template_id"){
        override val paramName: String
            get() = name    }
    data object UserDebted:BiTaksiParams("User Debted"){
        override val paramName: String
            get() = name    }
}
