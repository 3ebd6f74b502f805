package rxhttp.wrapper.annotation

/* Stand-ins for RxHttp's annotations (RxHttp is not served by any registry); the stand-in RxHttp class reads what they mark. */

/** Marks the base URL that relative paths are joined to. */
annotation class DefaultDomain

/** Marks a parser; RxHttp generates toFlow<name>() for it. */
annotation class Parser(val name: String)
