/*
 * Strips bracketed notes from idiom strings, or swaps in the bracketed character as a correction.
 */
package com.dorlaria.check.utils

object AExtMananger {

    fun getIdiomReal(idiom: String): String { //获取成语
        return idiom.replace(Regex("[\\(（].*?[\\)）]"),"").trim()
    }

    fun getIdioError(idiom: String): String { //错别字
        var errors = ""
        try {
            // E.g. "ABC(D)": index 4, every 'C' becomes 'D', giving "ABD"; without "(" idiom[-2]
            // throws, returning empty.
            val index = idiom.indexOf("(") + 1
            val word = idiom[index]
            errors = getIdiomReal(idiom.replace(idiom[index - 2],word))
        } catch (e: Exception) {

        }
        return errors
    }

    fun <R,T> T.changeSpan(start: R, block: (Int,String) -> R): R {
        var result = start
        for (i in 0 until this.toString().length){
            result = block(i,this.toString())
        }
        return result
    }

}
