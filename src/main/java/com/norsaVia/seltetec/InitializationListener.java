package com.norsaVia.seltetec;

import t3.m_2;

/**
 * Declares no members of its own. It only supplies an m_2 instance.
 */
public final class InitializationListener implements m_2 {
}
