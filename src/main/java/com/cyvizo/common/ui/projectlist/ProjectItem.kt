/*
 * Marker interface letting project list entries act as TypedItem instances.
 */
package com.cyvizo.common.ui.projectlist

import cc.makeblock.adapter.TypedItem

interface ProjectItem: TypedItem
