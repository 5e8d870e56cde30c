package com.cyvizo.next;

/** The data-binding id class under its generated name; the ids are those of BindingVariableIds. */
public class BR extends BindingVariableIds {
}
