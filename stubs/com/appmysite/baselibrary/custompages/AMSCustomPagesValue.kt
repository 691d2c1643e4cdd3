// Stand-in for the base UI library's custom page block: what a block shows and where it leads.
package com.appmysite.baselibrary.custompages

class AMSCustomPagesValue(val target: String, val title: String, val type: String)
